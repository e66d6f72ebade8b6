package elvito.com.elvito;

/** Told whether the service has surveys for the user, after start-up and on each resume. */
public interface ElviToSurveyAvailableListener {
    void elvitoSurveyAvailable(boolean surveyAvailable);
}
