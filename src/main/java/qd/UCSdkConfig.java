/*
 * Holds the UCSdkConfig class, which declares no fields or methods.
 */
package qd;

public class UCSdkConfig {
}
