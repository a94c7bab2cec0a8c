// Replacement of com.sylavio.rv.ViewHolderData (B4A RecyclerView library), written for this project from its callers.
package com.sylavio.rv;

import anywheresoftware.b4a.objects.PanelWrapper;

public class ViewHolderData {
    PanelWrapper parent;

    /** The item panel that ev_oncreateviewholder filled. */
    public PanelWrapper getParent() { return parent; }
}
