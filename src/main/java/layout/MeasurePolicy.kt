package layout

/** Row measure policy. */
interface MeasurePolicy : k0.D_2

/** Column measure policy. */
interface ColumnPolicy : k0.D_2
