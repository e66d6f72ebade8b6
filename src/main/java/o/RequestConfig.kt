/*
 * Bundles twenty-four read-only component properties for one request; withCompact derives a new
 * instance instead of mutating, so holders of an existing config keep their original values.
 */
package o

/**
 * withCompact passes its arguments by position, so its list must follow this declaration order; a
 * parameter inserted before menuProvider needs a matching entry there, or values land in the wrong
 * slots or stop compiling.
 */
class RequestConfig(
  val strings: StringsComponent,
  val unit: UnitComponent,
  val accept: AcceptComponent,
  val visibility: VisibilityComponent,
  val capacity: CapacityComponent,
  val access: AccessComponent,
  val compact: CompactComponent,
  val emptyState: EmptyStateComponent,
  val type: EffectTypeComponent,
  val file: FileComponent,
  val removeValue: RemoveValueComponent,
  val name: RenderNameComponent,
  val headers: HeadersComponent,
  val third: ThirdComponent,
  val toolbar: ToolbarComponent,
  val surveyView: SurveyViewComponent,
  val array: ArrayComponent,
  val bits: BitsComponent,
  val modCount: ModCountComponent,
  val rehash: RehashComponent,
  val secondaryAccess: SecondaryAccessComponent,
  val offset: OffsetComponent,
  val value: ValueComponent,
  val menuProvider: MenuProviderComponent = MenuProviderComponent.Companion.create()
) {
  /**
   * Returns a copy with the given [compact]; [menuProvider] falls back to its default value.
   */
  fun withCompact(compact: CompactComponent): RequestConfig = RequestConfig(
    strings, unit, accept, visibility, capacity, access, compact, emptyState, type, file,
    removeValue, name, headers, third, toolbar, surveyView, array, bits, modCount, rehash,
    secondaryAccess, offset, value
  )
}
