/*
 * Turns JSON strings from a callback into model objects by reflection and hands them to a session
 * listener. onResult builds an Error and reports it through onAuthError, while onError builds a
 * Session and reports it through onSessionReceived. Both unwrap the string with Data.fromJson and
 * parse the inner jsonData. Each primary-constructor parameter is then paired with the same-named
 * property, its key and type are resolved, a value is read, and the constructor is called
 * positionally. handleResult swaps the listener that later results go to.
 */
package app.command

import app.annotation.ExternalName
import app.annotation.getBooleanOrNull
import app.annotation.getDoubleOrNull
import app.annotation.getIntOrNull
import app.annotation.getLongOrNull
import app.annotation.getStringArrayList
import app.annotation.getIntList
import app.annotation.getLongList
import app.annotation.getStringOrNull
import app.annotation.parseJson
import app.auth.SessionAuthCommand
import com.welsavel.ignite.cl.aidl.client.models.Session
import com.welsavel.ignite.cl.aidl.client.models.error.Error
import com.welsavel.ignite.cl.aidl.internal.models.Data
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.full.withNullability
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter
import kotlin.reflect.jvm.jvmErasure

/**
 * The listener is mutable and nullable; while it is null, results are still parsed and then
 * discarded.
 */
internal class JsonResponseDispatcher(
  @JvmField var listener: SessionAuthCommand.SessionCallback?
) : CallbackAdapter() {

  override fun onResult(result: String?) {
    // A null result returns quietly, so no listener call happens.
    if (result == null) return
    // The wrapper supplies both the JSON body and a taskId, which is copied onto the Error below
    // rather than read from the body.
    val input = Data.fromJson(result)
    val json = JSONObject(input.jsonData)
    val properties = Error::class.memberProperties
    // Mapping over the constructor parameters keeps their order, so the array lines up with the
    // positional call below.
    val arguments = Error::class.primaryConstructor?.parameters?.map { parameter ->
      val member = properties.firstOrNull { it.name == parameter.name }
      // A parameter with no matching property gets null.
      if (member != null) {
        // the json key is taken from the field annotation, else from the property name
        val serializedName = member.javaField?.annotations
          ?.filterIsInstance<ExternalName>()
          ?.firstOrNull()
          ?.value
          ?: member.name

        val returnType = member.returnType
        // For example, an `Int` property annotated with key "error_code" reads
        // `json.getInt("error_code")`, so {"error_code": 5} gives 5. The org.json getters used for
        // non-null types throw JSONException when the key is missing or its value cannot be
        // converted.
        when {
          returnType == Boolean::class.createType() -> json.getBoolean(
            serializedName
          )
          returnType == Int::class.createType() -> json.getInt(
            serializedName
          )
          returnType == String::class.createType() -> json.getString(
            serializedName
          )
          returnType == Double::class.createType() -> json.getDouble(
            serializedName
          )
          returnType == Long::class.createType() -> json.getLong(
            serializedName
          )
          returnType == String::class.createType().withNullability(true) -> json.getStringOrNull(serializedName)
          returnType == Int::class.createType().withNullability(true) -> json.getIntOrNull(serializedName)
          returnType == Double::class.createType().withNullability(true) -> json.getDoubleOrNull(serializedName)
          returnType == Long::class.createType().withNullability(true) -> json.getLongOrNull(serializedName)
          returnType == Boolean::class.createType().withNullability(true) -> json.getBooleanOrNull(serializedName)
          // This matches any List property, whatever its nullability. The element class comes from
          // the getter's Java generic signature, because the Kotlin classifier alone does not
          // carry the element type.
          returnType.classifier == List::class -> {
            val genericType = member.javaGetter?.genericReturnType
            if (genericType is ParameterizedType) {
              val typeOfData = genericType.actualTypeArguments.first() as Class<*>
              when {
                // The check asks whether the element class is String or a supertype of it, so an
                // element class of Object would also take this branch.
                typeOfData.isAssignableFrom(String::class.java) -> {
                  json.getStringArrayList(serializedName)
                }
                // javaObjectType is java.lang.Integer, because generic type arguments are always
                // boxed.
                typeOfData.isAssignableFrom(Int::class.javaObjectType) -> {
                  json.getIntList(serializedName)
                }
                typeOfData.isAssignableFrom(Long::class.javaObjectType) -> {
                  json.getLongList(serializedName)
                }
                else -> {
                  // Each array entry must be a JSON object, or getJSONObject throws; optJSONArray
                  // gives null when the key is absent or not an array, so the property then
                  // receives null.
                  val list = ArrayList<Any?>()
                  val jsonArray = json.optJSONArray(serializedName)
                  if (jsonArray != null) {
                    for (index in 0 until jsonArray.length()) {
                      list.add(
                        typeOfData.parseJson(
                          jsonArray.getJSONObject(index).toString()
                        )
                      )
                    }
                    list
                  } else {
                    null
                  }
                }
              }
            } else {
              null
            }
          }
          // Every other type is parsed as a nested object by its erased class; isNull is true both
          // for a JSON null and for an absent key, so either yields null.
          !json.isNull(serializedName) -> member.returnType.jvmErasure.java.parseJson(
            json.getJSONObject(serializedName).toString()
          )
          else -> null
        }
      } else {
        null
      }
    }?.toTypedArray()

    // call returns a non-null instance, so the throw is reached only when Error has no primary
    // constructor.
    Error::class.primaryConstructor?.call(
      *(arguments ?: emptyArray())
    )?.also {
      it.taskId = input.taskId
      listener?.onAuthError(it)
    } ?: throw JSONException("Unable to parse json")
  }

  override fun onError(error: String?) {
    // Unlike onResult, a null argument is not ignored; the `!!` throws NullPointerException.
    val input = Data.fromJson(error!!)
    val json = JSONObject(input.jsonData)
    // Uses the same per-parameter resolution as onResult, but against Session's properties and
    // constructor.
    val properties = Session::class.memberProperties
    val arguments = Session::class.primaryConstructor?.parameters?.map { parameter ->
      val member = properties.firstOrNull { it.name == parameter.name }
      if (member != null) {
        // the json key is taken from the field annotation, else from the property name
        val serializedName = member.javaField?.annotations
          ?.filterIsInstance<ExternalName>()
          ?.firstOrNull()
          ?.value
          ?: member.name

        val returnType = member.returnType
        when {
          returnType == Boolean::class.createType() -> json.getBoolean(
            serializedName
          )
          returnType == Int::class.createType() -> json.getInt(
            serializedName
          )
          returnType == String::class.createType() -> json.getString(
            serializedName
          )
          returnType == Double::class.createType() -> json.getDouble(
            serializedName
          )
          returnType == Long::class.createType() -> json.getLong(
            serializedName
          )
          returnType == String::class.createType().withNullability(true) -> json.getStringOrNull(serializedName)
          returnType == Int::class.createType().withNullability(true) -> json.getIntOrNull(serializedName)
          returnType == Double::class.createType().withNullability(true) -> json.getDoubleOrNull(serializedName)
          returnType == Long::class.createType().withNullability(true) -> json.getLongOrNull(serializedName)
          returnType == Boolean::class.createType().withNullability(true) -> json.getBooleanOrNull(serializedName)
          returnType.classifier == List::class -> {
            val genericType = member.javaGetter?.genericReturnType
            if (genericType is ParameterizedType) {
              // For a property typed List<String>, the first type argument is String::class.java,
              // which selects the string-list reader.
              val typeOfData = genericType.actualTypeArguments.first() as Class<*>
              when {
                typeOfData.isAssignableFrom(String::class.java) -> {
                  json.getStringArrayList(serializedName)
                }
                typeOfData.isAssignableFrom(Int::class.javaObjectType) -> {
                  json.getIntList(serializedName)
                }
                typeOfData.isAssignableFrom(Long::class.javaObjectType) -> {
                  json.getLongList(serializedName)
                }
                else -> {
                  val list = ArrayList<Any?>()
                  val jsonArray = json.optJSONArray(serializedName)
                  // When the array is present but empty, the loop runs zero times and the property
                  // receives an empty list rather than null.
                  if (jsonArray != null) {
                    for (index in 0 until jsonArray.length()) {
                      list.add(
                        typeOfData.parseJson(
                          jsonArray.getJSONObject(index).toString()
                        )
                      )
                    }
                    list
                  } else {
                    null
                  }
                }
              }
            } else {
              null
            }
          }
          !json.isNull(serializedName) -> member.returnType.jvmErasure.java.parseJson(
            json.getJSONObject(serializedName).toString()
          )
          else -> null
        }
      } else {
        null
      }
    }?.toTypedArray()

    // No taskId is copied here, unlike the Error path.
    Session::class.primaryConstructor?.call(
      *(arguments ?: emptyArray())
    )?.also {
      listener?.onSessionReceived(it)
    } ?: throw JSONException("Unable to parse json")
  }

  /**
   * Replaces whatever listener was set earlier; passing null clears it, so later results are built
   * and then dropped.
   */
  override fun handleResult(result: SessionAuthCommand.DefaultSessionCallback?) {
    listener = result
  }
}
