package chatui

import androidx.compose.runtime.MutableState
import app.peng.core.update.UpdateManager
import app.peng.photo.PengRepo
import app.peng.photo.UpdateDownloadTask
import kotlinx.coroutines.launch
import material.InfoDialog
import material.MaterialUi
import runtime.Composer

/**
 * The about dialog's button. When the check found a newer version it downloads it (the list's
 * banner then shows the progress) and closes the dialog; otherwise it only closes it.
 */
class UpdateButtonsContent(
    private val repo: PengRepo,
    private val onClose: () -> Any?,
    private val checkResult: MutableState<Result<UpdateManager.VersionInfo?>?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val newer = checkResult.value?.getOrNull()
        val label = if (newer != null) "Скачать" else "OK"
        val onClick = {
            if (newer != null) {
                repo.updateInfoFlow.value = newer
                repo.scope.launch { UpdateDownloadTask(repo).run() }
            }
            onClose()
        }
        MaterialUi.textButton(onClick, null, false, null, null, null, null, null, null, { _: Any?, c: Composer, _: Int ->
            InfoDialog.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
        }, composer, 0, 510)
    }
}
