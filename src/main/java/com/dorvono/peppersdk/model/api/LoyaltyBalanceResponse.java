package com.dorvono.peppersdk.model.api;

/**
 * The server's answer to a loyalty balance query; callers only pass it on.
 */
public class LoyaltyBalanceResponse {
}
