package app;

public final class ResourceIds
{
    public static final class Attr
    {
        public static final int themeAttr;
        
        static {
            themeAttr = 2130969035;
        }
    }
    
    public static final class Style
    {
        public static final int defaultStyle;
        
        static {
            defaultStyle = 2132083963;
        }
    }
    
    public static final class Styleable
    {
        public static final int alphaIndex;
        public static final int appFontStyleIndex;
        public static final int ttcIndexIndex;
        public static final int appFontIndex;
        public static final int fontVariationSettingsIndex;
        public static final int fontStyleIndex;
        public static final int fontWeightIndex;
        public static final int fontIndex;
        public static final int[] gradientColorAttrs;
        public static final int[] fontFamilyAttrs;
        public static final int[] gradientColorItemAttrs;
        public static final int[] fontFamilyFontAttrs;
        public static final int[] colorStateListItemAttrs;
        public static final int colorIndex;
        public static final int[] viewAttrs;
        public static final int[] containerAttrs;
        
        static {
            // Each index is a position inside one of the arrays below, so different indices can
            // share a value, such as alphaIndex and fontStyleIndex both being 1.
            alphaIndex = 1;
            appFontStyleIndex = 6;
            ttcIndexIndex = 4;
            appFontIndex = 5;
            fontVariationSettingsIndex = 3;
            fontStyleIndex = 1;
            fontWeightIndex = 2;
            fontIndex = 0;
            colorIndex = 0;
            // Entry order matters: the index constants select by position, so reordering or
            // inserting entries changes which ID an index reads. The largest index, 6, needs at
            // least seven entries, as fontFamilyAttrs has.
            colorStateListItemAttrs = new int[] { 16843173, 16843551, 16844359, 2130968674, 2130969361 };
            containerAttrs = new int[] { 2130969360, 2130969893 };
            viewAttrs = new int[] { 16842931, 2130969374, 2130969375, 2130969376, 2130969428, 2130969442, 2130969443 };
            fontFamilyAttrs = new int[] { 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255 };
            fontFamilyFontAttrs = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969247, 2130969256, 2130969257, 2130969258, 2130970104 };
            gradientColorAttrs = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
            // Same first ID as colorStateListItemAttrs.
            gradientColorItemAttrs = new int[] { 16843173, 16844052 };
        }
    }
}
