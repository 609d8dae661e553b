/*
 * Declares an empty class with no fields or methods.
 */
package org.lorsalio.kingdom.model;

public class KingdomEvents {

}
