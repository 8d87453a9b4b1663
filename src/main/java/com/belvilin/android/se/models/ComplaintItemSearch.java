/*
 * Holds one flag whose field keeps the is prefix while its setter drops it.
 */
package com.belvilin.android.se.models;

public class ComplaintItemSearch
{
    private boolean isNewSparePart;

    public boolean isNewSparePart()
    {
        return this.isNewSparePart;
    }

    public void setNewSparePart(boolean newSparePart)
    {
        this.isNewSparePart = newSparePart;
    }
}
