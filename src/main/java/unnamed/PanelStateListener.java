package unnamed;

/**
 * Callbacks for a panel's opening, opened, closing and closed stages.
 */
public interface PanelStateListener {
    public void onPanelClosed();
    
    public void onPanelClosing();
    
    public void onPanelOpened();
    
    public void onPanelOpening();
    
}
