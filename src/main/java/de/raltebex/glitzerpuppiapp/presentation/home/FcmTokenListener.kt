/*
 * Takes the result of a Firebase instance ID task and passes its token to the newsletter view
 * model. A failed task or a null result is dropped without notice.
 */
package de.raltebex.glitzerpuppiapp.presentation.home

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

import de.raltebex.glitzerpuppiapp.presentation.newsLetter.NewsLetterViewModel

internal class FcmTokenListener(private val viewModel: NewsLetterViewModel)
    : OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {
        if (task.isSuccessful) {
            task.result?.let {
                viewModel.postFcmToken(it.token)
            }
        }
    }
}
