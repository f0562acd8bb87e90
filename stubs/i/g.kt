// Stand-in: the empty interface that DatabaseFactory implements; nothing calls a member of it.
package i

interface g
