package k0

import androidx.compose.ui.layout.MeasurePolicy

/** MeasurePolicy. */
interface D_2 : MeasurePolicy
