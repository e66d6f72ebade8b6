package com.brisania.lr_android.ui.rooms.tiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.lr_android.ui.rooms.BaseFragment
import o.FragmentReviewCarouselBinding

/**
 * The onboarding reviews tile (the tile factory's onboarding_reviews slug; o.ReviewCarouselFragment
 * is another class, the launch tracker). No file held it: it is written from the factory's call and
 * its binding (o.FragmentReviewCarouselBinding, fragment_review_carousel: header, title, subtitle
 * and the reviews list). No data the app holds carries a review, so the tile hides when its view is
 * created (ReviewCarouselGaps.kt).
 */
class ReviewCarouselFragment : BaseFragment<FragmentReviewCarouselBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReviewCarouselBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showReviews(this)
    }
}
