/*
 * Declares an empty package-private type that ItemClickManager instantiates anonymously.
 */
package com.beldeza.customrommanager.design.swipe;

interface Placeholder {

}
