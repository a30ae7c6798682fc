/*
 * Placement callback for a box-like layout that places each placeable through
 * PlacementHelper.placeInBox. It pairs each placeable with the childData entry at the same index
 * and passes the layout direction, the two IntRef values and the alignment.
 */
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

public class PlacementBlock public constructor(
  private val placeables: Array<Placeable>,
  private val childData: List<Measurable>,
  private val layoutScope: MeasureScope,
  private val measureScope: Ref.IntRef,
  private val offsetScope: Ref.IntRef,
  private val alignment: Alignment,
) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(scope: Placeable.PlacementScope) {
    var i = 0
    for (placeable in placeables) {
      // The IntRef elements are read at placement time, so they reflect values set after
      // construction. childData must hold at least as many entries as placeables.
      PlacementHelper.placeInBox(scope, placeable, childData[i], layoutScope.layoutDirection, measureScope.element, offsetScope.element, alignment)
      i++
    }
  }
}
