package o

import com.brisania.lr_android.BaseApplication
import androidx.lifecycle.ViewModel

/**
 * The onboarding completion view model: the class the application component builds for its
 * onboardingCompletion case (key module viewmodels.OnboardingCompletionViewModel_HiltModules), from
 * the shared object, the repository and the application. No file holds its body, and no caller reads
 * a member of it (the completion screen's binding only stores it), so it holds what it is handed.
 */
class OnboardingCompletionViewModel(
    private val sharedObject: Any,
    private val repository: ApiRepository,
    private val application: BaseApplication
) : ViewModel()
