package app.peng

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The host's process start for PengApp (Robolectric takes "Test" + the manifest's application in
 * its place): as on a device, the manifest's content providers are created before the
 * application's onCreate, where Robolectric would create them only on first use.
 */
class TestPengApp : PengApp() {
    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
        }
        super.onCreate()
    }
}
