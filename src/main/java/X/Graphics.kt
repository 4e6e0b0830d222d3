package X

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor. */
class O_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** AndroidPath; [a] is the android Path inside. */
class h_2 {
    @JvmField val a = android.graphics.Path()
    val real = AndroidPath(a)
}
