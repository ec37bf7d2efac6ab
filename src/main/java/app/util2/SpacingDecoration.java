/*
 * Puts the same offset, in pixels, on all four sides of every RecyclerView item. Two neighbouring
 * items therefore end up twice the spacing apart, while items at the edges get a single spacing.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.left = spacing;
        rect.right = spacing;
        rect.bottom = spacing;
        rect.top = spacing;
    }
}
