package app.ui;

/**
 * Two-call contract for views that can toggle some visible part on and off.
 */
public interface IndicatorView {
    
    public void show();
    
    public void hide();
}
