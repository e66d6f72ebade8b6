package o

import com.google.gson.annotations.SerializedName

// The obfuscated names under which this package's models use Gson's SerializedName.
typealias JsonName = SerializedName
