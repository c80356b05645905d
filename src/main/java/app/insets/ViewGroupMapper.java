/*
 * Child-lookup function for the tree walk in MultiModeIterator: a ViewGroup maps to a
 * ViewGroupIterator and any other view to null, so leaf views are never descended into.
 */
package app.insets;

import android.view.View;
import android.view.ViewGroup;

import app.functions.UnaryFunction;
import app.lambdas.FunctionBase;

public final class ViewGroupMapper extends FunctionBase implements UnaryFunction {
    /**
     * Shared stateless instance with arity 1.
     */
    public static final ViewGroupMapper INSTANCE = new ViewGroupMapper(1);

    public ViewGroupMapper(int arity) {
        super(arity);
    }
    @Override
    public final Object invoke(Object object) {
        ViewGroup viewGroup;
        View view = (View)object;
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup)view;
        } else {
            viewGroup = null;
        }
        return viewGroup != null ? new ViewGroupIterator(0, viewGroup) : null;
    }
}
