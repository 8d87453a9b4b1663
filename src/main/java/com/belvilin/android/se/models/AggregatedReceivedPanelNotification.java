/*
 * Pairs a PanelNotification with a ReceivedPanelNotification in one mutable holder so both travel
 * together. Neither is set by construction, so each getter returns null until its setter has run.
 */
package com.belvilin.android.se.models;

public class AggregatedReceivedPanelNotification
{
    private PanelNotification panelNotification;

    private ReceivedPanelNotification receivedPanelNotification;

    public PanelNotification getPanelNotification()
    {
        return this.panelNotification;
    }

    public ReceivedPanelNotification getReceivedPanelNotification()
    {
        return this.receivedPanelNotification;
    }

    public void setPanelNotification(PanelNotification panelNotification)
    {
        this.panelNotification = panelNotification;
    }

    public void setReceivedPanelNotification(ReceivedPanelNotification receivedPanelNotification)
    {
        this.receivedPanelNotification = receivedPanelNotification;
    }
}
