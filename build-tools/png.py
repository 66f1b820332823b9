#!/usr/bin/env python3
"""Writes a solid-colour PNG placeholder: png.py OUT.png RRGGBB [W H] (ARGB AARRGGBB allowed)."""
import sys, zlib, struct
out, col = sys.argv[1], sys.argv[2]
w = int(sys.argv[3]) if len(sys.argv) > 3 else 48
h = int(sys.argv[4]) if len(sys.argv) > 4 else w
a = 255
if len(col) == 8: a, col = int(col[:2], 16), col[2:]
r, g, b = int(col[0:2], 16), int(col[2:4], 16), int(col[4:6], 16)
raw = b''.join(b'\x00' + bytes([r, g, b, a]) * w for _ in range(h))
def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
open(out, 'wb').write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
                     + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))
