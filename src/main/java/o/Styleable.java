/*
 * Holds one integer attribute array together with named index constants into it.
 */
package o;

public final class Styleable {
    public static final class Ids {
        /**
         * Twenty entries, so valid indices run from 0 to 19.
         */
        public static final int[] ATTR_IDS = {2130969805, 2130969806, 2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824};
        /**
         * The constants below cover 0 through 0x13 (19), each index used exactly once. The
         * constant names are unrelated to the attribute order, so look up positions by constant
         * rather than by counting.
         */
        public static final int IconCompatParcelizer = 0x2;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 0x8;
        public static final int MediaBrowserCompatItemReceiver = 0x5;
        public static final int MediaBrowserCompatMediaItem = 0x7;
        public static final int MediaBrowserCompatSearchResultReceiver = 0x4;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0xb;
        public static final int MediaDescriptionCompat = 0x6;
        public static final int MediaMetadataCompat = 0x9;
        public static final int MediaSessionCompatQueueItem = 0xd;
        public static final int MediaSessionCompatResultReceiverWrapper = 0xa;
        public static final int MediaSessionCompatToken = 0x11;
        public static final int ParcelableVolumeInfo = 0x10;
        public static final int PlaybackStateCompat = 0x12;
        public static final int PlaybackStateCompatCustomAction = 0xe;
        public static final int RatingCompat = 0xc;
        public static final int RemoteActionCompatParcelizer = 0;
        public static final int access001 = 0xf;
        public static final int addMenuProvider = 0x13;
        public static final int read = 0x3;
        public static final int write = 0x1;
    }
}
