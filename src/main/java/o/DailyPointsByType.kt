package o

import java.io.Serializable

/**
 * The result of ApiService.getDailyPointsByType.
 * No caller reads a field of it, so it declares none.
 */
class DailyPointsByType : Serializable
