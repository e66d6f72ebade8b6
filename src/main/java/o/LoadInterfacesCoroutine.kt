package o

import android.content.Context

 suspend fun ArrayList<InterfaceLoader>.loadInterfacesCoroutine(context: Context) {
     // Loaders run one after another in list order; an empty list does nothing.
     forEach {
         it.load(context)
     }
}
