/*
 * Shows the screen that follows a finished setup step or the finished account setup, chosen by the
 * stepKey navigation argument. onViewCreated reads the arguments, sets the animation and texts
 * through handleStepKey and applyStep, and feeds reward points from DailyBonusViewModel into
 * pointsLabel. The binding reads the exposed observable fields and calls onContinueClicked. That
 * call turns on the loading state, may ask for the notification permission and run
 * grantPushReward, and then passes a condition to verifyCompletion, which asks PushViewModel to
 * check it before navigateHome leaves. stepKey must be set in onViewCreated before a click or
 * navigateHome, because both branch on it.
 */
package com.brisania.lr_android.ui.signUpIn

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.brisania.lr_android.ui.rooms.BaseFragment
import com.brisania.rewarded_play.R
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import shared.AccountSetupCompleteArgs
import shared.AccountSetupCompleteBinding
import shared.AccountViewModel
import shared.BytecodeInterpreter
import core.CurrencySymbols as CurrencyFormatter
import o.DailyBonusViewModel
import shared.MessageViewModel
import app.NavigationHelper
import common.NotificationPermissionChecker
import shared.PhoneVerificationViewModel
import o.PlayerSetupViewModel
import o.PointsFormatter
import shared.PushRewardRequest
import shared.PushViewModel

/**
 * All view models come from activityViewModels, so they belong to the host activity and keep their
 * state across this fragment's view being recreated.
 */
class AccountSetupCompleteFragment: BaseFragment<AccountSetupCompleteBinding>() {
    private val pushViewModel by activityViewModels<PushViewModel>()
    private val permissionViewModel by activityViewModels<AccountViewModel>()
    private val playerSetupViewModel: PlayerSetupViewModel by activityViewModels()
    private val phoneVerificationManager: PhoneVerificationViewModel by activityViewModels()
    private val messageSource: MessageViewModel by activityViewModels()
    private val dailyBonusViewModel by activityViewModels<DailyBonusViewModel>()
    private var contentView: View? = null
    /**
     * Starts false and is set true only at the end of onViewCreated, after the arguments have been
     * applied.
     */
    private val contentReady = ObservableBoolean(false)


    /**
     * Empty until onViewCreated sets it. An empty or unknown key matches no branch in
     * onContinueClicked, so a click does nothing, while navigateHome treats it like the
     * final-setup case.
     */
    private var stepKey = ""
    private val pointsLabel: ObservableField<String> = ObservableField("")
    private val headline: ObservableField<String> = ObservableField("")
    /**
     * Set only on the account_set_complete_key path. onContinueClicked uses it to choose between
     * showing the system permission dialog and going straight to checkPushReward.
     */
    private val pushPermissionRequired = ObservableBoolean(false)

    private val loadingState = ObservableBoolean(false)

    /**
     * These read-only getters hand the private observable fields to the binding, which receives
     * this fragment through setFragment in onCreateView.
     */
    val getTokensWithLogin: ObservableBoolean
        get() = contentReady


    val pointsText: ObservableField<String>
        get() = pointsLabel

    val headlineText: ObservableField<String>
        get() = headline

    val isPushPermissionRequired: ObservableBoolean
        get() = pushPermissionRequired

    val isLoading: ObservableBoolean
        get() = loadingState

    /**
     * The launcher is registered in a property initializer so registration happens while the
     * fragment is being built, as the Activity Result API requires. A grant runs grantPushReward,
     * which submits the reward before checking. A refusal skips the reward and checks the push
     * bonus condition directly.
     */
    private val pushPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                permissionViewModel.logEvent("push_permission_accepted")
                grantPushReward()
            } else {
                permissionViewModel.logEvent("push_permission_declined")
                checkPushReward()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself; the support action bar is hidden for this screen.
        binding = AccountSetupCompleteBinding.inflate(inflater, container, false).apply {
            (activity as AppCompatActivity?)?.supportActionBar?.hide()
            setFragment(this@AccountSetupCompleteFragment)
        }
        // binding was assigned on the previous statement, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets the button state so that a recreated view starts out not loading.
        loadingState.set(false)
        // Needs only viewLifecycleOwner, so it can run before the arguments are read.
        observePoints()
        val args: AccountSetupCompleteArgs by navArgs()
        stepKey = args.stepKey
        // For the five step keys, handleStepKey and applyStep both call showStepComplete with the
        // same arguments, so the step texts are set twice. Only account_set_complete_key reaches
        // showAccountSetupComplete, and it does so through applyStep.
        handleStepKey(args)
        applyStep(args)
        contentReady.set(true)
    }

    /**
     * Detaches every observer that observePoints tied to viewLifecycleOwner, using the same
     * getRewardData call to reach the same LiveData.
     */
    override fun releaseViews() {
        contentView = null
        // getRewardData receives the view model in a one-element array, along with two fixed ints
        // and the view model's identity hash. Its result is cast to LiveData.
        val callArgs = arrayOfNulls<Any>(1)
        callArgs[0] = dailyBonusViewModel
        (DailyBonusViewModel.getRewardData(callArgs, -1479689541, 1479689541, System.identityHashCode(callArgs[0])) as LiveData<*>).removeObservers(
            viewLifecycleOwner
        )
    }

    /**
     * On each emission, the point count is formatted by PointsFormatter and placed into
     * reward_points_formatted. The result goes into pointsLabel for the binding to show, and a
     * null value is passed to format unchanged.
     */
    private fun observePoints() {
        val callArgs = arrayOfNulls<Any>(1)
        callArgs[0] = dailyBonusViewModel
        (DailyBonusViewModel.getRewardData(callArgs, -1479689541, 1479689541, System.identityHashCode(callArgs[0])) as LiveData<Int?>).observe(viewLifecycleOwner) { points ->
            pointsLabel.set(
                getString(
                    R.string.reward_points_formatted,
                    PointsFormatter.format(points)
                )
            )
        }
    }

    private fun handleStepKey(args: AccountSetupCompleteArgs) {

        val displayMetrics = resources.displayMetrics
        val height = displayMetrics.heightPixels
        val lottieImageHeight: Int

        // The animation view takes half the screen height, truncated. For example, heightPixels
        // 2401 gives 1200.5, which becomes 1200.
        val animationHeight = (height * 0.5).toInt()
        lottieImageHeight = animationHeight

        binding?.animationView?.run {
            layoutParams.height = lottieImageHeight
            // Each step key shows the step texts and picks its own raw animation;
            // step_complete_key and step4_complete_key also use FIT_CENTER.
            // account_set_complete_key only sets the animation here and leaves its texts to
            // applyStep.
            when (args.stepKey) {
                "step3_complete_key" -> {
                    showStepComplete(args)
                    setAnimation(R.raw.fan)
                }
                "step2_complete_key" -> {
                    showStepComplete(args)
                    setAnimation(R.raw.jump)
                }
                "step1_complete_key" -> {
                    showStepComplete(args)
                    setAnimation(R.raw.flex)
                }

                "step_complete_key" -> {
                    showStepComplete(args)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setAnimation(R.raw.spinning_star)
                }
                "step4_complete_key" -> {
                    showStepComplete(args)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setAnimation(R.raw.thumbs_up)
                }
                "account_set_complete_key" -> {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setAnimation(R.raw.thumbs_up)
                }

                else -> {
                    // An unknown key only produces the snackbar and leaves the layout untouched.
                    // requireView succeeds because this runs from onViewCreated, once the view
                    // exists.
                    lifecycleScope.launch(Dispatchers.Main) {
                        Snackbar.make(
                            requireView(),
                            R.string.there_was_a_problem,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Unknown keys do nothing here, because handleStepKey has already shown the error snackbar for
     * them.
     */
    private fun applyStep(args: AccountSetupCompleteArgs) {
        when (args.stepKey) {
            "step3_complete_key",
            "step2_complete_key",
            "step1_complete_key",
            "step_complete_key",
            "step4_complete_key" -> showStepComplete(args)
            "account_set_complete_key" -> {
                val tracker = pushViewModel.performanceTracker
                // The final-setup screen adds one successful count to the age_to_setup_completion
                // trace and then stops that trace, in that order.
                tracker.incrementMetric("age_to_setup_completion", "successful", 1L)
                tracker.stopTrace("age_to_setup_completion")
                showAccountSetupComplete()
            }
        }
    }

    /**
     * The condition passes when pushBonusIndex is anything other than -1 or when hasPushBonus is
     * true. For example, index -1 with no bonus fails and shows the error snackbar.
     */
    private fun checkPushReward() {
        verifyCompletion {
            permissionViewModel.pushBonusIndex() != -1 || permissionViewModel.hasPushBonus()
        }
    }

    /**
     * The block is wrapped in a new lambda and handed to PushViewModel.checkCondition. Success
     * navigates home. Failure restores the Continue button and shows a snackbar only if the view
     * still exists, because view?.let skips it after the view is destroyed.
     */
    private fun verifyCompletion(block: () -> Boolean) {
        pushViewModel.checkCondition(
            { block() },
            object : PushViewModel.ResultCallback {
                override fun onSuccess() {
                    navigateHome()
                }

                override fun onFailure() {
                    showLoading(false)
                    lifecycleScope.launch(Dispatchers.Main) {
                        view?.let {
                            Snackbar.make(
                                it,
                                R.string.there_was_a_problem,
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        )
    }

    /**
     * Sets the earned-reward title and subtitle, fades in the button, and formats the step number
     * into the headline. For example, stepNumber 2 is inserted into step_complete.
     */
    private fun showStepComplete(args: AccountSetupCompleteArgs) {
        binding?.titleText?.text =
            getString(R.string.you_ve_earned)
        binding?.subtitleText?.text = getString(R.string.towards_your_first_gift_card)
        fadeInButton()
        headline.set(
            getString(
                R.string.step_complete,
                args.stepNumber
            )
        )
    }

    private fun showAccountSetupComplete() {
        fadeInButton()
        refreshUserData()
        binding?.titleText?.text =getString(R.string.here_is)
        binding?.subtitleText?.text = getString(R.string.as_a_welcome_bonus)
        // The permission text is built as HTML around 1000 points formatted by PointsFormatter, so
        // its markup is rendered.
        binding?.pushPermissionText?.text = HtmlCompat.fromHtml(
            getString(R.string.account_setup_push_permission_text, PointsFormatter.format(1000)),
            63
        )
        headline.set(getString(R.string.great_start))
            // Without a context, the permission flag stays false and the gift-card line stays
            // hidden. Its text combines 45000 formatted points with the symbol for currencyCode()
            // followed by 5.
            if(context != null) {
                pushPermissionRequired.set(shouldRequestPushPermission())
                binding?.giftCardText?.run {
                    visibility = View.VISIBLE
                    text = getString(R.string.earns_you_a_gift_card,PointsFormatter.format(45000),CurrencyFormatter.symbolFor(permissionViewModel.currencyCode())+"5")
                }
            }

        // The label is nullable, so calling toString on a missing destination or label logs the
        // text "null".
        playerSetupViewModel.logSetupViewed(NavHostFragment.findNavController(this).currentBackStackEntry?.destination?.label.toString())
    }

    private fun refreshUserData() {
        // Does nothing when the fragment is detached, because initialize needs a Context.
        context?.let {
            messageSource.refresh()
            phoneVerificationManager.initialize(it)
        }
    }

    private fun fadeInButton() {
        // post queues the animation on the button's message queue, so it runs after the current UI
        // work instead of inside it.
        binding?.continueButton?.post { animateButton() }
    }

    private fun animateButton() {
        // Alpha is reset to 0 first so the button visibly fades to fully opaque over 2000 ms.
        binding?.continueButton?.alpha = 0f
        binding?.continueButton?.animate()?.apply {
            setDuration(2000)
            alpha(1f)
            start()
        }
    }

    /**
     * true switches the button to the loading text and sets loadingState. false restores the
     * Continue text and clears it.
     */
    private fun showLoading(shouldChangeText: Boolean) {
        when{
            shouldChangeText -> {
                binding?.continueButton?.text = getString(R.string.loading)
                loadingState.set(true)
            }
            else ->{
                binding?.continueButton?.text = getString(R.string.continue_)
                loadingState.set(false)
            }
        }
    }

    /**
     * Step keys check the step reward. The final key either asks for the permission or checks the
     * push bonus. If the context is null on the final key, the button is left in its loading
     * state.
     */
    fun onContinueClicked() {
        when (stepKey) {
            "step3_complete_key",
            "step2_complete_key",
            "step1_complete_key",
            "step_complete_key",
            "step4_complete_key" -> {
                showLoading(true)
                completeStep()
            }
            "account_set_complete_key"->{
                showLoading(true)
                if(context != null) {
                    if (pushPermissionRequired.get()) requestPushPermission()
                    else{
                        checkPushReward()
                    }
                }
            }
        }
    }

    private fun navigateHome() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Results can arrive after the fragment is detached; isAdded stops navigation on a
            // NavController that no longer belongs to it.
            if (isAdded) {
                // The five step keys go to homeFragment. Every other key, including
                // account_set_complete_key, first logs setup completion with the current label and
                // then follows the action to home.
                when (stepKey) {
                    "step3_complete_key",
                    "step2_complete_key",
                    "step1_complete_key",
                    "step_complete_key",
                    "step4_complete_key" -> {
                        NavigationHelper.navigateTo(
                            NavHostFragment.findNavController(this@AccountSetupCompleteFragment),
                            R.id.homeFragment
                        )
                    }
                    else -> {
                        playerSetupViewModel.logSetupCompleted(
                            NavHostFragment.findNavController(this@AccountSetupCompleteFragment)
                                .currentBackStackEntry?.destination?.label.toString()
                        )
                        NavigationHelper.navigateAction(
                            NavHostFragment.findNavController(this@AccountSetupCompleteFragment),
                            R.id.action_accountSetupCompleteFragment_to_HomeFragment,
                            "home"
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps the key to a step number: step_complete_key gives 5, the numbered keys give their own
     * number, and anything else gives -1. The number is then checked with isStepRewarded.
     */
    private fun completeStep() {
        val step = when (stepKey) {
            "step3_complete_key" -> 3
            "step2_complete_key" -> 2
            "step1_complete_key" -> 1
            "step_complete_key" -> 5
            "step4_complete_key" -> 4
            else -> -1
        }
        verifyCompletion {
            permissionViewModel.isStepRewarded(step)
        }
    }


    /**
     * The event is logged before the dialog opens; the answer arrives in the
     * pushPermissionLauncher callback.
     */
    private fun requestPushPermission() {
        permissionViewModel.logEvent("push_permission_requested")
        pushPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
    }

    // Decodes its string constants at runtime and runs an interpreted instruction sequence.
    private fun grantPushReward(){
        // Each decode call writes one String into a one-element holder. Its offset, start and seed
        // come from fixed numbers, single encodedData bytes or decodeSeed.
        val interpreter = BytecodeInterpreter(this)
        val data = encodedData
        val receiverOffset = data[85].toShort()
        val receiverSeed = data[8]
        val receiverHolder = arrayOfNulls<Any>(1)
        decode(receiverOffset.toInt(), (receiverOffset.toInt() or 0xe8).toShort().toInt(), receiverSeed.toShort(), receiverHolder)
        var position = 0
        val receiverText = receiverHolder[0] as String
        val argumentOffset = (decodeSeed or 0x20).toShort()
        val argumentSeed = data[85]
        val argumentHolder = arrayOfNulls<Any>(1)
        decode(argumentOffset.toInt(), (argumentOffset.toInt() and 0x69).toShort().toInt(), argumentSeed.toShort(), argumentHolder)
        val argumentText = argumentHolder[0] as String
        val typeOffset: Short = 176
        val typeSeed: Byte = 62
        // Reflection wraps errors thrown by the invoked method. Rethrowing e.cause ?: e passes on
        // the underlying exception, or the reflection error itself when there is no cause.
        val parts = try {
            val callArgs = arrayOf<Any?>(argumentText)
            val typeStart = (data[3] - 1).toShort()
            val typeHolder = arrayOfNulls<Any>(1)
            decode(typeOffset.toInt(), typeStart.toInt(), typeSeed.toShort(), typeHolder)
            val type = Class.forName(typeHolder[0] as String)
            val methodOffset: Short = 187
            val methodHolder = arrayOfNulls<Any>(1)
            decode(methodOffset.toInt(), (methodOffset.toInt() and 0x5e).toShort().toInt(), 71.toShort(), methodHolder)
            val methodName = methodHolder[0] as String
            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterStart = (data[3] - 1).toShort()
            val parameterHolder = arrayOfNulls<Any>(1)
            decode(typeOffset.toInt(), parameterStart.toInt(), typeSeed.toShort(), parameterHolder)
            parameterTypes[0] = Class.forName(parameterHolder[0] as String)
            // Calls a one-parameter method on receiverText, with argumentText as the argument, and
            // treats the result as an array whose elements are turned into instruction codes
            // below.
            type.getMethod(methodName, *parameterTypes).invoke(receiverText, *callArgs) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val codes = IntArray(parts.size)
        var index = 0
        while (index < parts.size) {
            val element = parts[index]
            // Each element goes through a static method (invoked with a null receiver) and then a
            // no-argument method on the result, which must return an Int.
            val code = try {
                val callArgs = arrayOf<Any?>(element)
                val parseOffset: Short = 175
                val seed = decodeSeed
                val parseStart = (seed and 0x76).toShort()
                val parseTypeHolder = arrayOfNulls<Any>(1)
                decode(parseOffset.toInt(), parseStart.toInt(), (parseStart.toInt() or 0x28).toByte().toShort(), parseTypeHolder)
                val parseType = Class.forName(parseTypeHolder[0] as String)
                val parseNameStart = data[50].toShort()
                val parseNameHolder = arrayOfNulls<Any>(1)
                decode(185, parseNameStart.toInt(), 74.toShort(), parseNameHolder)
                val parseName = parseNameHolder[0] as String
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val parameterStart = (data[3] - 1).toShort()
                val parameterHolder = arrayOfNulls<Any>(1)
                decode(typeOffset.toInt(), parameterStart.toInt(), typeSeed.toShort(), parameterHolder)
                parameterTypes[0] = Class.forName(parameterHolder[0] as String)
                val parsed = parseType.getMethod(parseName, *parameterTypes).invoke(null, *callArgs)
                val valueStart = (seed and 0x76).toShort()
                val valueTypeHolder = arrayOfNulls<Any>(1)
                decode(parseOffset.toInt(), valueStart.toInt(), (valueStart.toInt() or 0x28).toByte().toShort(), valueTypeHolder)
                val valueType = Class.forName(valueTypeHolder[0] as String)
                val valueNameStart = data[85].toShort()
                val valueNameHolder = arrayOfNulls<Any>(1)
                decode(184, valueNameStart.toInt(), (valueNameStart.toInt() or 0x3d).toByte().toShort(), valueNameHolder)
                valueType.getMethod(valueNameHolder[0] as String).invoke(parsed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            codes[index] = code
            index++
            position = 0
        }
        // Runs codes from position, one instruction at a time. A negative result picks an action
        // below: jump branches set position and continue, -18 ends the method, and any other
        // result moves to the next code.
        while (true) {
            var next = position + 1
            // next defaults to the following code, and only the -21 branch changes it.
            when (interpreter.execute(codes[position])) {
                -23 -> {
                    position = 49
                    continue
                }
                -22 -> {
                    position = 61
                    continue
                }
                -21 -> {
                    // Conditional jump: after running 28, an intValue of 0 sends execution to code
                    // 60 instead of the next one.
                    interpreter.execute(28)
                    if (interpreter.intValue == 0) {
                        next = 60
                    }
                }
                -20 -> {
                    interpreter.operand = 1
                    interpreter.execute(3)
                    interpreter.execute(5)
                    // Stores the interpreter's int in the companion field interpreterOutput, which
                    // every instance shares.
                    interpreterOutput = interpreter.intValue
                }
                -19 -> {
                    interpreter.operand = interpreterInput
                    interpreter.execute(2)
                }
                -18 -> return
                -17 -> {
                    position = 1
                    continue
                }
                -16 -> {
                    position = 51
                    continue
                }
                -15 -> {
                    interpreter.operand = 3
                    interpreter.execute(3)
                    interpreter.execute(4)
                    // Reads a view model, a request and a listener in turn and submits the reward.
                    // The listener decides what happens afterwards, such as PushRewardCallback
                    // calling checkPushReward.
                    val viewModel = interpreter.objectValue as DailyBonusViewModel
                    interpreter.execute(4)
                    val request = interpreter.objectValue as PushRewardRequest
                    interpreter.execute(4)
                    viewModel.submitReward(request, interpreter.objectValue as DailyBonusViewModel.RewardListener)
                }
                -14 -> {
                    interpreter.operand = 1
                    interpreter.execute(3)
                    interpreter.execute(4)
                    interpreter.result = interpreter.objectValue as DailyBonusViewModel.RewardListener
                    interpreter.execute(6)
                }
                -13 -> {
                    interpreter.operand = 1
                    interpreter.execute(3)
                    interpreter.execute(4)
                    val fragment = interpreter.objectValue as AccountSetupCompleteFragment
                    // PushRewardCallback is an inner class, so it keeps this fragment and can call
                    // checkPushReward and showLoading on it.
                    interpreter.result = fragment.PushRewardCallback()
                    interpreter.execute(6)
                }
                -12 -> {
                    interpreter.operand = 1
                    interpreter.execute(3)
                    interpreter.execute(4)
                    interpreter.result = (interpreter.objectValue as AccountSetupCompleteFragment).dailyBonusViewModel
                    interpreter.execute(6)
                }
                -11 -> {
                    interpreter.operand = 7
                    interpreter.execute(3)
                    interpreter.execute(5)
                    val amount = interpreter.intValue
                    interpreter.execute(4)
                    val first = interpreter.objectValue as String
                    interpreter.execute(4)
                    val second = interpreter.objectValue as String
                    interpreter.execute(4)
                    val third = interpreter.objectValue as String
                    interpreter.execute(4)
                    val fourth = interpreter.objectValue as String
                    interpreter.execute(5)
                    val flag = interpreter.intValue != 0
                    interpreter.execute(4)
                    val fifth = interpreter.objectValue as String
                    // The flag is true for any nonzero int. For example, 0 gives false and 2 gives
                    // true.
                    interpreter.result = PushRewardRequest(amount, first, second, third, fourth, flag, fifth)
                    interpreter.execute(6)
                }
                -10 -> {
                    interpreter.operand = 1
                    interpreter.execute(3)
                    interpreter.execute(4)
                    interpreter.result = (interpreter.objectValue as PushRewardRequest.Frequency).value
                    interpreter.execute(6)
                }
                -9 -> {
                    // -9 supplies Frequency.NEVER as an object, and -10 turns a Frequency into its
                    // value.
                    interpreter.result = PushRewardRequest.Frequency.NEVER
                    interpreter.execute(6)
                }
                -8 -> {
                    // These branches pass a string resource id as the operand; -3 later turns an
                    // id into text with getString.
                    interpreter.operand = R.string.engagement
                    interpreter.execute(2)
                }
                -7 -> {
                    interpreter.operand = R.string.user_enabled_push_permissions_note
                    interpreter.execute(2)
                }
                -6 -> {
                    interpreter.operand = R.string.notifications_permissions
                    interpreter.execute(2)
                }
                -5 -> {
                    interpreter.operand = 2
                    interpreter.execute(3)
                    interpreter.execute(4)
                    val checked = interpreter.objectValue
                    interpreter.execute(4)
                    // Throws a NullPointerException naming the expression when checked is null,
                    // which stops the whole sequence.
                    Intrinsics.checkNotNullExpressionValue(checked, interpreter.objectValue as String)
                }
                -4 -> {
                    interpreter.result = ""
                    interpreter.execute(6)
                }
                -3 -> {
                    interpreter.operand = 2
                    interpreter.execute(3)
                    interpreter.execute(4)
                    val fragment = interpreter.objectValue as AccountSetupCompleteFragment
                    interpreter.execute(5)
                    interpreter.result = fragment.getString(interpreter.intValue)
                    interpreter.execute(6)
                }
                -2 -> {
                    interpreter.operand = R.string.bonus_push_reward
                    interpreter.execute(2)
                }
                -1 -> {
                    position = 45
                    continue
                }
                else -> {}
            }
            // Only branches without continue reach this point, so this is where the next or
            // conditional-jump target takes effect.
            position = next
        }
    }


    /**
     * Notifications need a runtime permission only from API 33. On older versions, or without a
     * context, this returns false, so onContinueClicked goes straight to checkPushReward.
     */
    private fun shouldRequestPushPermission(): Boolean {
        return when{
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> context?.let{
                !NotificationPermissionChecker.isGranted(it)
            } ?: false
            else -> false
        }
    }

    /**
     * Receives the outcome of submitReward. A granted reward still goes through the push bonus
     * check before navigating, while a failure only restores the button and shows no snackbar.
     */
    inner class PushRewardCallback : DailyBonusViewModel.RewardListener {
        override fun onRewardGranted() {
            checkPushReward()
        }

        override fun onRewardFailed() {
            showLoading(false)
        }
    }

    companion object {
        /**
         * The table is read in two ways: decode uses it as a source of bytes, and grantPushReward
         * reads single bytes from it as offsets and seeds.
         */
        private val encodedData = byteArrayOf(23, -30, -55, 42, -2, 7, -3, 7, 1, -3, 8, 1, -4, 9, -9, 13, 1,
            -5, 10, 1, -6, 11, -3, 7, 1, -7, 12, 1, -4, 9, -10, 14, 1, -5, 10, 1, -6, 11, -3, 7, 1, -8, 13, 1, -4, 9,
            -11, 15, -3, 3, 6, 1, -5, 10, 1, -6, 11, -3, 7, 1, -9, 14, 1, -4, 9, -3, 2, 7, 1, -5, 10, 1, -6, 11, 1, -10,
            15, 1, -2, 3, 6, -3, 1, 8, -3, 0, 9, -3, -1, 10, -3, -2, 11, -3, -3, 12, 1, -2, 2, 7, -3, -4, 13, 1, -2, 1,
            8, -3, -5, 14, 1, -2, 0, 9, 1, -2, -1, 10, -11, 15, -3, -6, 15, -3, -1, 10, -3, 3, 6, 1, -2, -2, 11, 1, -2,
            -3, 12, -4, 4, 6, -4, 3, 7, -4, 2, 8, 1, -2, -4, 13, -4, 1, 9, 1, -2, -5, 14, 1, -2, -6, 15, -4, 0, 10, -4,
            -1, 11, -4, -2, 12, -4, -3, 13, 1, -3, 4, 6, -4, 3, 7, 1, -3, 3, 7, 1, -3, 2, 8, 1, -3, 1, 9, 1, -3, 1, 11,
            -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 4, 11, -3, 9, 5, 6, 5, -9, 11, -19, 23, 53, -60, 13, -11, 9, 59,
            -25, -35, -4, 17, 0, 4, -11, 23, -9, -7, 18, 24, -21, -3, -4, 32, -9, -9, -7, 18)
        private val decodeSeed = 159
        /**
         * Companion fields are shared by every instance of the fragment. The -19 branch reads
         * interpreterInput, and the -20 branch writes interpreterOutput.
         */
        private var interpreterInput: Int = 0
        private var interpreterOutput: Int = 1

        /**
         * Builds a String of 192 - offset bytes; for example, offset 176 gives 16 bytes. The first
         * byte is seed + 44. Each later byte is the previous value minus the next table byte plus
         * 2, truncated to a byte, reading from index 236 - start onward. The bytes are read as
         * ISO-8859-1, so each byte becomes exactly one character.
         */
        private fun decode(offset: Int, start: Int, seed: Short, out: Array<Any?>) {
            var value = seed + 44
            val data: ByteArray? = encodedData
            val length = 192 - offset
            var current = 236 - start
            val result = ByteArray(length)
            var written: Int
            var index: Int
            if (data == null) {
                written = 0
                index = current
            } else {
                result[0] = value.toByte()
                written = 1
                // A length of 1 returns right after the first byte, without reading the table.
                if (written == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index = current
                current = data[index].toInt()
            }
            // index is advanced before each read, so every table byte after the starting one is
            // used exactly once.
            while (true) {
                index++
                value = value - current + 2
                result[written++] = value.toByte()
                if (written == length) {
                    break
                }
                current = data!![index].toInt()
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }

}
