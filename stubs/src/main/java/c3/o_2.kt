// Stand-in for play-services' RemoteCall under its obfuscated name: k runs the call on the connected
// client and completes the task source it is given.
package c3

interface o_2 {
    fun k(client: d3.j_2, result: Any)
}
