package elvito.com.elvito;

/** Told when the reward center opens and closes. */
public interface ElviToSurveyListener {
    void onRewardCenterOpened();

    void onRewardCenterClosed();
}
