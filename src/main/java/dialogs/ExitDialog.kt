package dialogs

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The exit sheet HomeActivity shows on back (the exit / cancel buttons and the exit native ad). */
class ExitDialog(context: Context) : BottomSheetDialog(context)
