/*
 * A marker interface with no methods; RemoteConfigManager implements it.
 */
package com.fendatia.solitaire.config;

public interface ConfigBinding {}
