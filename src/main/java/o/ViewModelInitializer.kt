package o

import java.io.Serializable

/**
 * Every field is nullable with a null default, and timestamps stay raw strings.
 */
data class ViewModelInitializer(
    @access1100(value = "first_name") var firstName: String? = null,
    @access1100(value = "id") var id: String? = null,
    @access1100(value = "recruitment_completed_at") var recruitmentCompletedAt: String? = null,
    @access1100(value = "recruitment_progress") var recruitmentProgress: Int? = null,
    @access1100(value = "recruitment_started_at") var recruitmentStartedAt: String? = null,
    @access1100(value = "recruitment_status") var recruitmentStatus: String? = null
) : Serializable
