/*
 * Shows a full-screen dimmed dialog. When it starts, it lights up four play-option indicators one
 * after another and plays a one-shot vibration pattern. All of this happens in onStart: the window
 * is sized and tinted, the first indicator animates at once and the rest are queued on
 * DelayedExecutor, then the waveform goes to the default vibrator. The close button and a touch
 * outside both dismiss the dialog.
 */
package com.brisania.lr_android.ui.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisania.rewarded_play.R
import androidx.core.content.ContextCompat
import common.DelayedExecutor
import o.EasterEggBinding
import o.Logger
import o.PlayOptionState
import o.VibrationHelper

class EasterEggModal : BaseDialogFragment<EasterEggBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored in the base class field; the !! below relies on inflate having
        // just set it.
        binding = EasterEggBinding.inflate(inflater, container)

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Layout is applied in onStart because the dialog window exists by then; MATCH_PARENT both
        // ways lets the dim background cover the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent_dark
                    )
                )
            )
            dialog?.setCanceledOnTouchOutside(true)

            // Each indicator is switched on by adding PLAY_OPTION to its playOptions and starting
            // its animator; the delays stagger them at 0, 500, 750 and 1000 ms after onStart.
            binding?.let { binding ->
                binding.playOptionState1.apply {
                    playOptions.add(PlayOptionState.Type.PLAY_OPTION)
                    animator.start()
                }

                DelayedExecutor.postDelayed({
                    binding.playOptionState2.apply {
                        playOptions.add(PlayOptionState.Type.PLAY_OPTION)
                        animator.start()
                    }
                }, 500L)

                DelayedExecutor.postDelayed({
                    binding.playOptionState3.apply {
                        playOptions.add(PlayOptionState.Type.PLAY_OPTION)
                        animator.start()
                    }
                }, 750L)

                DelayedExecutor.postDelayed({
                    binding.playOptionState4.apply {
                        playOptions.add(PlayOptionState.Type.PLAY_OPTION)
                        animator.start()
                    }
                }, 1000L)
            }

            // Timings in ms are paired index by index with the amplitudes below, so both arrays
            // must keep the same length (18 each); together they last about 3225 ms.
            val timings = longArrayOf(
                0, 125, 75, 125, 75, 125, 75, 450, 100, 450, 100, 400, 100, 200, 100, 125, 100, 500
            )

            // Amplitude 0 turns the matching timing into a pause; the others lie in the 1..255
            // range VibrationEffect accepts, e.g. entry 7 is full strength for 450 ms.
            val amplitudes = intArrayOf(
                0, 180, 0, 150, 0, 150,
                0, 255, 0, 235, 0, 215,
                0, 200, 0, 180, 0, 255
            )

            // Greater than P means API 29 and up; older devices get no vibration at all.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                try {
                    // Repeat index -1 plays the pattern once.
                    val vibrationEffect = VibrationEffect.createWaveform(timings, amplitudes, -1)

                    // From API 31 the vibrator is reached through VibratorManager; lower levels
                    // use the deprecated VIBRATOR_SERVICE lookup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager =
                            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        if (vibratorManager.defaultVibrator.hasVibrator()) {
                            vibratorManager.defaultVibrator.vibrate(vibrationEffect)
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (vibrator.hasVibrator()) {
                            vibrator.vibrate(vibrationEffect)
                        }
                    }
                } catch (e: Exception) {
                    // A failure while building or playing the effect is only logged, so the dialog
                    // still opens.
                    Logger.error(VibrationHelper, e)
                }
            }
            binding?.closeButton?.setOnClickListener { dismiss() }
        }
    }

    override fun onDialogCleanup() {
        binding?.closeButton?.setOnClickListener(null)
    }
}
