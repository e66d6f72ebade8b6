package elvito.com.elvito;

/** Told of each reward the user earned in the reward center, with its quantity. */
public interface ElviToRewardListener {
    void onReward(int quantity);
}
