/*
 * Forwards error reports to an ErrorReporter, tagged by the event's location. The config-based
 * paths end in one provider.report call, sent as CLASSIFIER or PACKAGE.
 */
package o

fun reportError(
    provider: ErrorReporter,
    instance: ReportEvent,
    config: ConfigUrl,
    description: MessageSource
) {
    // Nothing is sent for the NONE reporter or for events that carry no location.
    if (provider === ErrorReporter.NONE) return
    val location = instance.location ?: return

    // Enabled reporters get the location's own tags; any other gets the default tags.
    val tags = if (provider.isEnabled) location.tagsEnabled() else LocationTags.defaultTags()
    // config must also be a NamedConfig, or the cast throws ClassCastException.
    provider.report(
        location.name(),
        tags,
        ConfigNames.nameOf(config as NamedConfig).name(),
        ReportKind.CLASSIFIER,
        description.message()
    )
}

fun reportErrorWithConfig(
    provider: ErrorReporter,
    instance: ReportEvent,
    config: PackageConfig,
    description: MessageSource
) {
    // Reuses the PACKAGE path, naming the package by the config's qualified name.
    reportErrorMessage(
        provider,
        instance,
        config.qualifiedName().asString(),
        description.message()
    )
}

fun reportErrorMessage(
    provider: ErrorReporter,
    instance: ReportEvent,
    packageName: String,
    description: String
) {
    if (provider === ErrorReporter.NONE) return
    val location = instance.location ?: return

    val tags = if (provider.isEnabled) location.tagsEnabled() else LocationTags.defaultTags()
    provider.report(location.name(), tags, packageName, ReportKind.PACKAGE, description)
}
