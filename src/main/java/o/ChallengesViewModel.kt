package o

/** The challenges view model under the name the my-apps tile imports: the component's challenges case. */
typealias ChallengesViewModel = ActivityDetailViewModel
