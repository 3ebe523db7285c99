/*
 * Empty marker interface for StartMifidRepository; none of its methods are exposed here.
 */
package com.pelvonex.activation.data.repository

interface IStartMifidRepository {
}
