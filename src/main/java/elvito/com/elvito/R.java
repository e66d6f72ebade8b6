package elvito.com.elvito;

/** The resources the survey SDK's activity names, as the app's resource table holds them. */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int action_refresh = com.brisania.rewarded_play.R.id.action_refresh;
    }

    public static final class drawable {
        public static final int ic_action_refresh_white = com.brisania.rewarded_play.R.drawable.ic_action_refresh_white;
        public static final int ic_action_remove_white = com.brisania.rewarded_play.R.drawable.ic_action_remove_white;
    }

    public static final class style {
        public static final int LibraryTheme = com.brisania.rewarded_play.R.style.LibraryTheme;
    }

    public static final class string {
        public static final int bottomsheet_action_expand_halfway = com.brisania.rewarded_play.R.string.bottomsheet_action_expand_halfway;
    }
}
