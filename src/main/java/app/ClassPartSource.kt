/*
 * Describes a part source backed by a class, holding its binary names, version mismatch, hidden
 * flag and ABI status, and optionally the binary class itself. className feeds simpleName and
 * classRef, which in turn build the presentable text, while toString uses className directly.
 */
package app

class ClassPartSource(
    private val className: BinaryClassName,
    private val secondary: BinaryClassName?,
    packageMessage: MetadataProtos.PackageMessage,
    strings: StringTable,
    private val versionMismatch: VersionMismatch<MetadataVersion>?,
    private val hidden: Boolean,
    private val abiStatus: AbiStatus,
    private val binaryClass: BinaryClass?
) : PartSource {
    /**
     * Reads the module-name extension as a string-table index and resolves it through strings.
     * Without the extension the name is "main".
     */
    private val moduleName: String = (ExtensionAccess.getOrNull(packageMessage as ProtoMessage.Extendable, MetadataExtensions.moduleName) as Int?)?.let {
        strings.lookup(it)
    } ?: "main"

    constructor(
        binaryClass: BinaryClass,
        packageMessage: MetadataProtos.PackageMessage,
        strings: StringTable,
        versionMismatch: VersionMismatch<MetadataVersion>?,
        hidden: Boolean,
        abiStatus: AbiStatus
    ) : this(
        BinaryClassName.of(binaryClass.classId()),
        binaryClass.header().secondaryName()?.takeIf { it.isNotEmpty() }?.let(BinaryClassName::parse),
        packageMessage,
        strings,
        versionMismatch,
        hidden,
        abiStatus,
        binaryClass
    )

    fun className(): BinaryClassName = className

    fun secondary(): BinaryClassName? = secondary

    fun binaryClass(): BinaryClass? = binaryClass

    override fun presentableText(): String = "Class '${classRef().fqName().asText()}'"

    fun simpleName(): SimpleName {
        val internalName = className().internalName()
        // The simple name is cut from the internal name with '/' as the delimiter.
        return SimpleName.of(StringUtils.substringAfterDelimiter(internalName, '/', null, 2, null))
    }

    fun classRef(): ClassRef = ClassRef(className().packageName(), simpleName())

    override fun toString(): String = "${javaClass.simpleName}: ${className()}"

    override fun sourceUnit(): SourceUnit = SourceUnit.NONE
}
