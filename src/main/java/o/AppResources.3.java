package o;

public final class AppResources
{
    public static final class Drawables
    {

        public static final int AppCompatTheme_listMenuViewStyle = 2130837507;
        public static final int drawableIcon = 2130837508;
        public static final int drawableNormal = 2130837509;
        public static final int drawableBackground = 2130837510;
        public static final int drawableSelected = 2130837511;
        public static final int drawableBadge = 2130837512;

    }

    public static final class Ids
    {

        public static final int idHeader = 2131362756;
        public static final int idTabLayout = 2131363880;
        public static final int idContent = 2131364242;

    }

    public static final class Styleable
    {

        /**
         * Array order matters: the index constants below address positions in these arrays.
         */
        public static final int ITEM_ATTRS[] = {
            android.R.attr.name, android.R.attr.id, android.R.attr.tag
        };
        public static final int SHORT_ATTRS[] = {
            android.R.attr.name, android.R.attr.tag
        };
        /**
         * Indices into ITEM_ATTRS: name 0, id 1, tag 2.
         */
        public static final int nameIndex = 0;
        public static final int attrIndexId = 1;
        public static final int tagIndex = 2;
        /**
         * Indices into SHORT_ATTRS, which omits id, so tag sits at 1 rather than 2.
         */
        public static final int shortNameIndex = 0;
        public static final int shortTagIndex = 1;

    }
}
