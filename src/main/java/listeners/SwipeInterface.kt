package listeners

/**
 * The swipe handler a screen posts through MainViewModel.setSwipeInterface; observers receive it
 * as it is.
 */
interface SwipeInterface
