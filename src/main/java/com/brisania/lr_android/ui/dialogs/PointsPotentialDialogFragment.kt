/*
 * Shows a full-screen dialog with a title, a subtitle and a coloured star, all passed in through
 * the secondary constructor and stored in the fragment arguments. onViewCreated resolves them into
 * a drawable and two strings and puts them into ObservableValue fields. The inflated binding reads
 * these fields through its model, which is this fragment. The binding's dismiss listener is also
 * this fragment, so a dismiss request from the layout closes the dialog.
 */
package com.brisania.lr_android.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.brisania.rewarded_play.R
import common.DismissRequestListener
import common.PointsPotentialDialogBinding
import o.ObservableValue
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

/**
 * 展示积分潜力的弹窗
 */
class PointsPotentialDialogFragment() : BaseDialogFragment<PointsPotentialDialogBinding>(), DismissRequestListener {

    // The values are kept in the arguments, so the fragment the framework re-creates shows them too.
    constructor(@StringRes titleResId: Int, @StringRes subtitleResId: Int, starColor: Int) : this() {
        arguments = bundleOf("titleResId" to titleResId, "subtitleResId" to subtitleResId, "starColor" to starColor)
    }

    /**
     * Each accessor re-reads the bundle on every call, and requireArguments throws if no arguments
     * were ever set on this fragment.
     */
    @get:StringRes private val titleResId: Int get() = requireArguments().getInt("titleResId")
    @get:StringRes private val subtitleResId: Int get() = requireArguments().getInt("subtitleResId")
    private val starColor: Int get() = requireArguments().getInt("starColor")

    /**
     * The layout observes these through binding.model; they stay empty until onViewCreated fills
     * them.
     */
    val titleText = ObservableValue<String>("")
    val subtitleText = ObservableValue<String>("")
    val starDrawable = ObservableValue<Drawable>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PointsPotentialDialogBinding.inflate(inflater, container, false)
        binding?.dismissListener = this
        binding?.model = this

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // The size is applied in onStart, once the dialog window exists, so the dialog fills the
        // screen and the dimmed background covers it all.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        context?.let { c ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(c, R.color.transparent_dark)))
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateStarDrawable()
        titleText.set(getString(titleResId))
        subtitleText.set(getString(subtitleResId))
    }

    private fun updateStarDrawable() {
        // Example: starColor 3 picks the green star, and any value outside 0..5, such as 7, also
        // falls back to green.
        val drawableRes = when (starColor) {
            0 -> R.drawable.svg_star_teal_stroke_white
            1 -> R.drawable.svg_star_brown_stroke_white
            2 -> R.drawable.svg_star_blue_stroke_white
            3 -> R.drawable.svg_star_green_stroke_white
            4 -> R.drawable.svg_star_purple_stroke_white
            5 -> R.drawable.svg_star_orange_stroke_white
            else -> R.drawable.svg_star_green_stroke_white  // 默认绿色
        }
        // Set to null when the fragment has no context.
        starDrawable.set(context?.let { ContextCompat.getDrawable(it, drawableRes) })
    }

    override fun onDismissRequest() {
        dismiss()
    }

    companion object
}
