package o

/**
 * The result of LouderService.setReferrer: the reply's meta block (success, errors), which the
 * recruit view models read (api.RedemptionResponse); it declares no fields of its own.
 */
class AudioAttributesImplApi21 : api.RedemptionResponse()
