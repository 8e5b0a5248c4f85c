/*
 * Carries one parsed market quote from the socket listener to EventBus subscribers; the manager
 * builds one per received text message and posts it as a sticky event.
 */
package com.example.silver.socket;

import com.example.silver.entity.SubscribeMarketResponse;

public class XLWebSocketEntryEvent {
    private SubscribeMarketResponse marketResponse;

    public XLWebSocketEntryEvent(SubscribeMarketResponse marketResponse) {
        this.marketResponse = marketResponse;
    }

    public SubscribeMarketResponse getMarketResponse() {
        return marketResponse;
    }

    public void setMarketResponse(SubscribeMarketResponse marketResponse) {
        this.marketResponse = marketResponse;
    }
}
