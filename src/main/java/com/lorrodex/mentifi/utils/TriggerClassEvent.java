package com.lorrodex.mentifi.utils;

/**
 * EventBus event an edit screen posts when it closes: the screens that listen reload their data,
 * and show the message, when set (only after a successful save), as a Crouton.
 */
public class TriggerClassEvent {

    private String croutonMessage;

    public String getCroutonMessage() {
        return croutonMessage;
    }

    public void setCroutonMessage(String croutonMessage) {
        this.croutonMessage = croutonMessage;
    }
}
