/*
 * States a partition can report; Partition starts at Unknown by default.
 */
package com.dorreto.monimobile.model.alarm

enum class PartitionState{
    Unknown,
    Unscheduled,
    Unarmed,
    Armed
}
