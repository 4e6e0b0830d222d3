@file:JvmName("ButtonComposables")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3 TextButton; every slot but onClick and content takes its default. */
@Composable
@JvmName("button")
fun button(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: B.o_2?,
    elevation: ButtonElevation?,
    border: BorderStroke?,
    contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?,
    content: @Composable RowScope.() -> Unit
) = B.d(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content)
