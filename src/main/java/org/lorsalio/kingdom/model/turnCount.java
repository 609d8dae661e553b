/*
 * Declares an empty package-private class with no members.
 */
package org.lorsalio.kingdom.model;

class turnCount {

}
