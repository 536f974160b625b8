/*
 * Six animal kinds; their ordinal() follows this declared order.
 */
package com.valtaza.catdog.lib;

public enum AnimalType {
    CAT,
    DOG,
    CHICKEN,
    DUCK,
    BIRD,
    PIG
}
