/*
 * Slider page that inflates layout_render_type_text, shows the slide's description text, and lets
 * BaseSliderView bind the image and click events to the inflated view.
 */
package app.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import com.torvavel.habit.acitvity.reminder.journal.mood.tracker.R;

public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // Inflated with a null parent, so the layout params declared on the layout's root are not
        // applied.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_render_type_text,null);
        ImageView target = v.findViewById(R.id.daimajia_slider_image);
        TextView description = v.findViewById(R.id.description);
        description.setText(getDescription());
        bindEventAndShow(v,target);
        return v;
    }
}
