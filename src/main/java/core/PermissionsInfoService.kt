package core

import android.os.Bundle

/** The onboarding that a realtime event started or completed, with its payload. */
interface PermissionsInfoService {
    fun onOnboardingEvent(payload: Bundle?)
}
