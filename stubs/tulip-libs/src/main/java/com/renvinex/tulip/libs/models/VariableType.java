package com.renvinex.tulip.libs.models;

/**
 * Stand-in for the Tulip libs models, which nobody serves. It holds only the members that this
 * project calls.
 */
public enum VariableType {
    STRING, NUMBER, BOOLEAN, OBJECT
}
