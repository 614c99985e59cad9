package com.sellarel.jlimomapprototype.core.exception

/**
 * Sealed, so a when over these cases only needs the listed objects and FeatureFailure subclasses.
 */
sealed class Failure {
    /** * Extend this class for feature specific failures.*/
    abstract class FeatureFailure: Failure()
    object NetworkConnection : Failure()
    object ServerError : Failure()
}
