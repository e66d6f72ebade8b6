package listeners

/**
 * The swipe handler a screen posts through MainViewModel.setSwipeInterface; observers receive it
 * as it is and select a page of it by index (the select-reward tile selects page 2).
 */
interface SwipeInterface {
    fun select(position: Int)
}
